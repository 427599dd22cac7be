/*
 * Screen operations the presenter drives: showing options, success, an error code, and the
 * progress indicator.
 */
package nickname.generator.free.ChangePoints.Interfaces;

import java.util.List;

import nickname.generator.free.Models.GiftDiamonds;

public interface ChangePointsView {
    void setOptions(List<GiftDiamonds> options);

    void getDiamondsSuccessFull();

    void error(int errorRequest);

    void showHideProgress(boolean show);
}
