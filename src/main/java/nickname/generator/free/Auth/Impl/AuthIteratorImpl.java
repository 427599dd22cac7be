/*
 * Runs the email/password account flow against Firebase Auth and Firestore and reports results to
 * the presenter as callbacks or integer error codes. createAccount links an email credential to
 * the Firebase user already signed in. On success it builds a User from that identity plus the
 * local Realm user and writes it to Firestore. If linking fails because the email is taken or
 * already linked, it signs in instead, loads the stored profile and merges local points and quiz
 * progress into it. Both paths end by calling RealmManager.logout, saving the new user locally and
 * notifying the presenter, all inside asynchronous Task listeners.
 */
package nickname.generator.free.Auth.Impl;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;

import nickname.generator.free.Auth.Iterface.AuthIterator;
import nickname.generator.free.Auth.Iterface.AuthPresenter;
import nickname.generator.free.Managers.FirestoreManager;
import nickname.generator.free.Managers.RealmManager;
import nickname.generator.free.Models.ReferenceQuestionQuiz;
import nickname.generator.free.Models.User;

public class AuthIteratorImpl implements AuthIterator {

    private final static String TAG = "AuthIteratorImpl";
    /**
     * Receives every reported result; AuthPresenterImpl constructs this class passing itself, so
     * the two objects reference each other.
     */
    private AuthPresenter presenter;
    private FirebaseAuth firebaseAuth;

    public AuthIteratorImpl(AuthPresenter presenter) {
        this.presenter = presenter;
        this.firebaseAuth = FirebaseAuth.getInstance();
    }

    @Override
    public void createAccount(String email, String password) {
        firebaseAuth = FirebaseAuth.getInstance();
        // A null email or password reports code 4, which makes the view clear both input fields.
        if (email != null && password != null) {
            AuthCredential credential = EmailAuthProvider.getCredential(email, password);

            // Precondition: a Firebase user must already be signed in, because getCurrentUser() is
            // dereferenced here without a null check.
            FirebaseAuth.getInstance().getCurrentUser().linkWithCredential(credential)
                    .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(@NonNull Task<AuthResult> task) {
                            // Only the success path is handled here; failures go to the failure
                            // listener attached below.
                            if (task.isSuccessful()) {
                                FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
                                // The local Realm user supplies the progress copied into the new
                                // account and must exist, since its getters are called without a
                                // null check.
                                User user_re = RealmManager.getUserAuth();
                                Log.e(TAG, "onComplete: no exiisita y se creo la cuenta");
                                User user = new User();
                                user.setEmail(firebaseUser.getEmail());
                                user.setUid(firebaseUser.getUid());
                                user.setisAnonymous(false);

                                user.setCreateAccount(user_re.getCreateAccount());
                                user.setNameUser(user_re.getNameUser());
                                user.setIdUserGame(user_re.getIdUserGame());
                                user.setisProfileComplete(user_re.getisProfileComplete());
                                user.setOldQuiz(user_re.getOldQuiz());
                                user.setQuestionOldQuiz(user_re.getQuestionOldQuiz());
                                // Adds 20 to the local points, e.g. 35 local points are stored as
                                // 55; the local user is read again here rather than through
                                // user_re.
                                user.setPoints(RealmManager.getUserAuth().getPoints()+20);
                                user.setPointsQuestions(user_re.getPointsQuestions());
                                // The local swap and success callback happen only once this
                                // Firestore write completes.
                                createUserFirestore(user);

                            }

                        }
                    }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Log.e(TAG, "onFailure: " + e.getMessage());

                    // Matches on Firebase's English error text: an address already in use or a
                    // provider already linked falls back to signing in with the same email and
                    // password.
                    if (e.getMessage().contains("The email address is already in use by another account.") ||
                            e.getMessage().contains("User has already been linked to the given provider.")) {
                        signInUser(email, password);
                    } else if (e.getMessage().contains("")) {
                        presenter.error(0);
                    } else {
                        presenter.error(5);
                    }

                }
            });
        } else {
            presenter.error(4);
        }


    }

    @Override
    public void forgotPassword(String email) {
        // A null email reports code 2, the same code used for an unknown account.
        if (email != null) {
            firebaseAuth.sendPasswordResetEmail(email
            ).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    // Success is reported as communicate(0), which the view shows as a sent-mail
                    // toast.
                    if (task.isSuccessful()) {
                        presenter.communicate(0);
                    }
                    // Only the no-user message is mapped, to code 2; any other failure sends
                    // nothing to the presenter.
                    if (task.getException() != null) {
                        String messageError = task.getException().getMessage();

                        if (messageError.contains("There is no user record corresponding to this identifier. The user may have been deleted")) {
                            presenter.error(2);
                        }

                    }
                }
            });
        } else {
            presenter.error(2);
        }
    }

    /**
     * On success the Firestore profile is loaded by uid. A failed sign-in sends code 3.
     */
    void signInUser(String email, String password) {
        firebaseAuth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
                            if (firebaseUser != null) {
                                // Only email and uid are set; getUserAuthFirestore either merges
                                // the stored document or writes this bare User as a new one.
                                User user = new User();
                                user.setEmail(firebaseUser.getEmail());
                                user.setUid(firebaseUser.getUid());
                                getUserAuthFirestore(user);
                            }
                        } else {
                            //obtenemos el error
                            presenter.error(3);
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
            // Logs only; the complete listener above already reports code 3 for the same failed
            // task.
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.e(TAG, "onFailure: " + e.getMessage());
            }
        });
    }

    /**
     * Writes the whole User as the document keyed by its uid; Firestore set() replaces any
     * document already there.
     */
    void createUserFirestore(final User user) {
        FirestoreManager.getDatabase();
        FirestoreManager.collectionUsers().document(user.getUid()).set(user)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            //eliminar la cuenta andonimo y guardar en realm
                            deleteUserAnonymous();
                            saveUserRealm(user);
                            presenter.createNewAccountSuccessFull();
                        } else {
                            // Any failed write maps to code 1, which the view shows as a retry
                            // message.
                            presenter.error(1);
                        }
                    }
                });
    }

    /**
     * An existing document is merged with local progress. A missing one is created from email and
     * uid only. A failed read sends code 0.
     */
    void getUserAuthFirestore(final User user) {
        // A null User or null uid reports code 0, the same code as a failed read.
        if (user != null) {
            if (user.getUid() != null) {
                FirestoreManager.getUserForId(user.getUid()).get()
                        .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                            @Override
                            public void onSuccess(DocumentSnapshot documentSnapshot) {
                                if (documentSnapshot.exists()) {
                                    User userFirestore = documentSnapshot.toObject(User.class);
                                    // Restores the stored quiz reference into Realm before points
                                    // are merged; updateReference skips it when either value is
                                    // null or empty.
                                    updateReference(userFirestore.getOldQuiz(), userFirestore.getQuestionOldQuiz());
                                    updatePointsUser(userFirestore);
                                } else {
                                    // This branch ends in createNewAccountSuccessFull rather than
                                    // signInUser, because it goes through the account-creation
                                    // write.
                                    createUserFirestore(user);

                                }
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        presenter.error(0);
                    }
                });
            } else {
                presenter.error(0);
            }

        } else {
            presenter.error(0);
        }
    }

    /**
     * Carries over local points earned beyond the sign-up bonuses. Start from local points minus
     * 20, and take another 20 off when name and game id are both filled in (the profile bonus). Also subtract pointsQuestions
     * when both sides share the same oldQuiz, then clamp at 0. Example: 100 local, name set:
     * 100-20-20=60; same quiz with 15 question points gives 45; 200 remote becomes 245.
     */
    void updatePointsUser(User user) {
        // The local user's name, game id and points are read without null checks, so the Realm
        // user must exist with those values set.
        User userAuth = RealmManager.getUserAuth();
        // Local totals at or below the bonuses carry nothing over, e.g. 30 local with name and
        // game id set gives 30-20-20=-10, which becomes 0 below.
        int pointsDiscont = userAuth.getPoints() - 20;

        if (!userAuth.getNameUser().isEmpty() & !userAuth.getIdUserGame().isEmpty()) {
            pointsDiscont -= 20;
        }

        // Question points are subtracted only when something is left to carry over; a value of
        // zero or less goes straight to 0.
        if (pointsDiscont > 0) {
            // The comparison ignores case; the stored oldQuiz must be non-null, while a null local
            // one just fails the match.
            if (user.getOldQuiz().equalsIgnoreCase(userAuth.getOldQuiz())) {
                pointsDiscont -= userAuth.getPointsQuestions();

                if(pointsDiscont < 0){
                    pointsDiscont = 0;
                }
            }

        } else {
            pointsDiscont = 0;
        }
        // The carried amount is never negative at this point, so the stored total can only grow.
        user.setPoints(user.getPoints() + pointsDiscont);
        // Local quiz progress, name and game id overwrite the stored values unconditionally, even
        // when the local ones are empty.
        user.setOldQuiz(userAuth.getOldQuiz());
        user.setPointsQuestions(userAuth.getPointsQuestions());
        user.setisAnonymous(false);
        user.setIdUserGame(userAuth.getIdUserGame());
        user.setNameUser(userAuth.getNameUser());
        // Same replace-by-uid write as createUserFirestore, but success reports signInUser instead
        // of account creation.
        FirestoreManager.getUserForId(user.getUid()).set(user).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                deleteUserAnonymous();
                saveUserRealm(user);
                presenter.signInUser();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // A failed write maps to code 1, the same as in createUserFirestore.
                presenter.error(1);
            }
        });

    }

    /**
     * Called just before the merged or new user is saved locally.
     */
    void deleteUserAnonymous() {
        //eliminar usuario anonimo
        RealmManager.logout();

    }

    void saveUserRealm(User user) {
        RealmManager.save(user);
    }

    /**
     * questionOldQuiz must hold a decimal integer, since Integer.parseInt throws
     * NumberFormatException otherwise.
     */
    void updateReference(String oldQuiz, String questionOldQuiz) {
        //guardar en realm;

        if (oldQuiz != null & questionOldQuiz != null) {
            if (!oldQuiz.isEmpty() & !questionOldQuiz.isEmpty()) {
                //guardamos la nueva referencia del quix
                RealmManager.updateReferenceQuiz(new ReferenceQuestionQuiz(oldQuiz, Integer.parseInt(questionOldQuiz)));
            }
        }

    }

}
