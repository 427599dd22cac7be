/*
 * Handles the data side of the diamonds home screen for its presenter. On construction it starts
 * anonymous Firebase sign-in if no user is signed in. On success it builds a User with 20 starting
 * points and today's date, writes it to the users collection in Firestore, then saves it to Realm
 * and passes it to the presenter. getUserAuth instead reads the saved user from Realm and reports
 * it only when one exists.
 */
package nickname.generator.free.DiamondsModule.Impl;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import nickname.generator.free.DiamondsModule.Interface.DiamondsHomeIterator;
import nickname.generator.free.DiamondsModule.Interface.DiamondsHomePresenter;
import nickname.generator.free.Managers.FirestoreManager;
import nickname.generator.free.Managers.RealmManager;
import nickname.generator.free.Models.User;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class DiamondsHomeIteratorImpl implements DiamondsHomeIterator {

    private static final String TAG = "DiamondsHomeIteratorImpl";
    private DiamondsHomePresenter presenter;
    private FirebaseAuth auth;

    public DiamondsHomeIteratorImpl(DiamondsHomePresenter presenter) {
        this.presenter = presenter;
        this.auth = FirebaseAuth.getInstance();
        createAuthAnonymous();
    }

    @Override
    public void getUserAuth() {
        // With no stored user, the presenter is not called at all, so the view gets no update.
        User user = RealmManager.getUserAuth();
        if (user != null) {
            presenter.setUserAuth(user);
        }
    }

    @Override
    public void getDialogsHelpers() {

    }

    @Override
    public void createAuthAnonymous() {
        // Runs only while no Firebase user is signed in. Once a user exists, later calls do
        // nothing.
        if (auth.getCurrentUser() == null) {
            auth.signInAnonymously().addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                @Override
                public void onComplete(@NonNull Task<AuthResult> task) {
                    if (task.isSuccessful()) {
                        FirebaseUser authUser = auth.getCurrentUser();
                        User user = new User();
                        user.setUid(authUser.getUid());
                        // The creation date is stored as a text string in month/day/year order.
                        user.setCreateAccount(LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
                        user.setPoints(20);
                        user.setisAnonymous(true);
                        saveUserFirestore(user);
                    }
                }
            });
        }
    }

    void saveUserFirestore(User user) {
        FirestoreManager.collectionUsers().document(user.getUid()).set(user).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isComplete()) {
                    RealmManager.save(user);
                    presenter.setUserAuth(user);
                }
            }
        });
    }

    @Override
    public void checkUserIsRegister() {

    }
}
