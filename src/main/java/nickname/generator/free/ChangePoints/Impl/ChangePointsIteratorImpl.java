/*
 * Turns a chosen reward option into an exchange request. It checks the signed-in user's locally
 * stored points and appends a dated request entry to that user's document in the requests
 * collection. Only after that write succeeds does it deduct the points locally and write the user
 * record back to Firestore. Results go back through the presenter: changePointsSuccessFull on
 * success, error(1) when points are short, and error(2) when there is no user or the write fails.
 * The only state kept is the presenter reference.
 */
package nickname.generator.free.ChangePoints.Impl;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FieldValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import nickname.generator.free.ChangePoints.Interfaces.ChangePointsIterator;
import nickname.generator.free.ChangePoints.Interfaces.ChangePointsPresenter;
import nickname.generator.free.Managers.FirestoreManager;
import nickname.generator.free.Managers.RealmManager;
import nickname.generator.free.Models.GiftDiamonds;
import nickname.generator.free.Models.RequestDiamondsDetail;
import nickname.generator.free.Models.RequestsDiamonds;
import nickname.generator.free.Models.User;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class ChangePointsIteratorImpl implements ChangePointsIterator {


    /**
     * Receives the options, the success signal and the error codes; it is set once, in the
     * constructor.
     */
    private ChangePointsPresenter presenter;

    public ChangePointsIteratorImpl(ChangePointsPresenter presenter){
        this.presenter = presenter;
    }


    @Override
    public void getOptionsChangeAvailable() {
        // The catalogue is fixed in code and rebuilt on every call, so a refresh after an exchange
        // returns the same two entries.
        List<GiftDiamonds> options = new ArrayList<>();
        options.add(new GiftDiamonds(1, 5000,110,"silver"));
        options.add(new GiftDiamonds(2, 10000,420,"gold"));

        // Delivered synchronously, so whatever the presenter forwards to must be ready before this
        // method is called.
        presenter.setOptions(options);



    }

    @Override
    public void changePoints(final GiftDiamonds options) {
        // The balance comes from the local Realm store; Firestore is not read before deciding.
        User dataUser = RealmManager.getUserAuth();
        if (dataUser != null){
            int pointsUser = dataUser.getPoints();
            // An equal balance is enough: a user holding 300 points may take an option requiring
            // 300 and is left with 0.
            if (options.getPointsRequired() <= pointsUser) {

                final RequestsDiamonds diamondsUser = new RequestsDiamonds();
                // The request document is keyed by the user's uid, so each user has a single
                // document that collects all of their requests.
                diamondsUser.setId(RealmManager.getUserAuth().getUid());
                final RequestDiamondsDetail requestDiamonds = new RequestDiamondsDetail();
                LocalDateTime now= LocalDateTime.now();
                // A fixed pattern and locale keep the stored date text independent of device
                // settings: month-day-year followed by 24-hour time.
                String formatDate = now.format(DateTimeFormatter
                        .ofPattern("MM-dd-yyyy HH:mm").withLocale(Locale.US));
                requestDiamonds.setDate_request(formatDate);
                requestDiamonds.setId_diamonds(options.getId());
                requestDiamonds.setDiamondsWinning(options.getDiamondsWing());
                // Stores the balance expected after the deduction, computed before any write: 300
                // held minus 110 required records 190.
                requestDiamonds.setNewDiamondsUser(pointsUser - options.getPointsRequired());
                      // arrayUnion appends the entry without replacing earlier requests; update
                      // fails when the document does not exist yet, which the failure listener
                      // handles.
                      FirestoreManager.collectionRequests().document(diamondsUser.getId())
                        .update("diamondsDetails", FieldValue.arrayUnion(requestDiamonds))
                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        // Points are deducted only after the request is stored; an unsuccessful
                        // task does nothing here, because the failure listener reports it.
                        if (task.isSuccessful()){
                            discountPointsUser(options.getPointsRequired());

                        }

                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // Only a missing request document is written whole; any other failure
                        // keeps the stored history and is reported.
                        if (!String.valueOf(e.getMessage()).contains("NOT_FOUND")) {
                            presenter.error(2);
                            return;
                        }
                        // This is the first request for the user: the entry goes into the new
                        // RequestsDiamonds object and set creates the whole document.
                        diamondsUser.getDiamondsDetails().add(requestDiamonds);
                        FirestoreManager.collectionRequests().document(diamondsUser.getId())
                       .set(diamondsUser).addOnCompleteListener(new OnCompleteListener<Void>() {
                           @Override
                           public void onComplete(Task<Void> task) {
                               // Both paths end in the same deduction, so a user's first request
                               // and later ones are charged alike.
                               if (task.isSuccessful()){
                                   discountPointsUser(options.getPointsRequired());
                               }else {
                                   presenter.error(2);
                               }

                           }
                       });


                    }
                });



            }else {
                presenter.error(1);
            }
        } else {
            presenter.error(2);
        }



    }

    @Override
    public User getUserAuth() {
        // Same Realm lookup used in changePoints; it can be null when no user is stored, as the
        // check there shows.
        return RealmManager.getUserAuth();
    }

    /**
     * Called from either success path with the option's required points. It updates Realm first,
     * then writes the updated local user to Firestore, then reports success without waiting for
     * that write to finish.
     */
    void discountPointsUser(int pointsRequired) {
        RealmManager.updatePointsUser(pointsRequired,true);
        FirestoreManager.documentUserAuth().set(RealmManager.getUserAuth());

        presenter.changePointsSuccessFull();

    }
}
