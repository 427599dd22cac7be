/*
 * Contract between the view and the business logic: calls coming from the view, plus callbacks
 * that report options, success and numeric error codes.
 */
package nickname.generator.free.ChangePoints.Interfaces;

import java.util.List;

import nickname.generator.free.Models.GiftDiamonds;
import nickname.generator.free.Models.User;

public interface ChangePointsPresenter {
    void getOptionsChangeAvailable();

    void setOptions(List<GiftDiamonds> options);

    void changePoints(GiftDiamonds options);

    void changePointsSuccessFull();

    User getUserAuth();

    void error(int errorRequest);
}
