/*
 * Sits between the activity and the iterator: requests from the view are forwarded to the
 * iterator, and the iterator's callbacks are passed to the view. The progress indicator is
 * switched on when an exchange starts and off on both success and error. The iterator is built
 * here with this presenter as its callback target.
 */
package nickname.generator.free.ChangePoints.Impl;

import java.util.List;

import nickname.generator.free.ChangePoints.Interfaces.ChangePointsIterator;
import nickname.generator.free.ChangePoints.Interfaces.ChangePointsPresenter;
import nickname.generator.free.ChangePoints.Interfaces.ChangePointsView;
import nickname.generator.free.Models.GiftDiamonds;
import nickname.generator.free.Models.User;

public class ChangePointsPresenterImpl implements ChangePointsPresenter {


    private ChangePointsView view;
    /**
     * Created in the constructor, so it is ready before the view makes its first call.
     */
    private ChangePointsIterator iterator;

    public ChangePointsPresenterImpl(ChangePointsView view){
        this.view = view;
        iterator = new ChangePointsIteratorImpl(this);


    }

    @Override
    public void getOptionsChangeAvailable() {
        iterator.getOptionsChangeAvailable();
    }

    @Override
    public void setOptions(List<GiftDiamonds> options) {
        view.setOptions(options);
    }

    @Override
    public void changePoints(GiftDiamonds options) {
        // Progress is shown before the request starts, so the activity's tap guard blocks repeat
        // taps until success or error hides it.
        view.showHideProgress(true);
        iterator.changePoints(options);
    }

    @Override
    public void changePointsSuccessFull() {
        view.showHideProgress(false);
        view.getDiamondsSuccessFull();

    }

    @Override
    public User getUserAuth() {
        return iterator.getUserAuth();
    }

    @Override
    public void error(int errorRequest) {
        // Both the error and success callbacks hide progress, so no outcome leaves the indicator
        // showing.
        view.showHideProgress(false);
        view.error(errorRequest);
    }
}
