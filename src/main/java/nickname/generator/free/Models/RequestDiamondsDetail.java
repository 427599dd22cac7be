/*
 * Records one diamond request: a diamond id, a request date kept as a string, two int counts for
 * diamonds won and newDiamondsUser, and a payment success flag.
 */
package nickname.generator.free.Models;

public class RequestDiamondsDetail {
    private String date_request, id_diamonds;
    private boolean isPaySuccess;
    private int diamondsWinning;
    private int newDiamondsUser;

    /**
     * Sets isPaySuccess to false and leaves both strings null and both ints zero.
     */
    public RequestDiamondsDetail() {
        this.isPaySuccess = false;
    }

    /**
     * Takes id_diamonds before date_request, the reverse of their declaration order, so check
     * argument order when calling it.
     */
    public RequestDiamondsDetail(String id_diamonds, String date_request, int diamondsWinning, int newDiamondsUser, boolean isPaySuccess) {
        this.id_diamonds = id_diamonds;
        this.date_request = date_request;
        this.diamondsWinning = diamondsWinning;
        this.newDiamondsUser = newDiamondsUser;
        this.isPaySuccess = isPaySuccess;
    }

    public String getId_diamonds() {
        return id_diamonds;
    }

    public void setId_diamonds(String id_diamonds) {
        this.id_diamonds = id_diamonds;
    }

    public String getDate_request() {
        return date_request;
    }

    public void setDate_request(String date_request) {
        this.date_request = date_request;
    }

    public int getDiamondsWinning() {
        return diamondsWinning;
    }

    public void setDiamondsWinning(int diamondsWinning) {
        this.diamondsWinning = diamondsWinning;
    }

    public int getNewDiamondsUser() {
        return newDiamondsUser;
    }

    public void setNewDiamondsUser(int newDiamondsUser) {
        this.newDiamondsUser = newDiamondsUser;
    }

    public boolean getisPaySuccess() {
        return isPaySuccess;
    }

    /**
     * Assigns the field directly because the parameter name differs from it, so no this qualifier
     * is needed.
     */
    public void setisPaySuccess(boolean paySuccess) {
        isPaySuccess = paySuccess;
    }
}
