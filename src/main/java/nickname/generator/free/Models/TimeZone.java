package nickname.generator.free.Models;

/**
 * Answer of the time-zone service: its status and the local time as yyyy-MM-dd HH:mm:ss.
 */
public class TimeZone {
    private String status;
    private String formatted;

    public String getStatus() {
        return status;
    }

    public String getFormatted() {
        return formatted;
    }
}
