/*
 * Groups an id with the list of RequestDiamondsDetail entries made under it.
 */
package nickname.generator.free.Models;

import java.util.ArrayList;
import java.util.List;

public class RequestsDiamonds {
    private String id;
    /**
     * Starts as an empty list, so the no-arg constructor yields an object whose getter never
     * returns null until a null is set.
     */
    private List<RequestDiamondsDetail> diamondsDetails = new ArrayList<RequestDiamondsDetail>();

    public RequestsDiamonds() {
    }

    /**
     * Replaces the default list with the one passed in.
     */
    public RequestsDiamonds(String id, List<RequestDiamondsDetail> diamondsDetails) {
        this.id = id;
        this.diamondsDetails = diamondsDetails;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<RequestDiamondsDetail> getDiamondsDetails() {
        return diamondsDetails;
    }

    public void setDiamondsDetails(List<RequestDiamondsDetail> diamondsDetails) {
        this.diamondsDetails = diamondsDetails;
    }
}
