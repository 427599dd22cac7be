/*
 * Business operations the presenter delegates: listing exchange options, requesting an exchange
 * and reading the signed-in user.
 */
package nickname.generator.free.ChangePoints.Interfaces;

import nickname.generator.free.Models.GiftDiamonds;
import nickname.generator.free.Models.User;

public interface ChangePointsIterator {

    void getOptionsChangeAvailable();

    void changePoints(GiftDiamonds options);

    User getUserAuth();
}
