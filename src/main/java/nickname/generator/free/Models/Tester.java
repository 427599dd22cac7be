package nickname.generator.free.Models;

/**
 * The day's testers counter: clicks so far and the most allowed.
 */
public class Tester {
    private int counterClicks;
    private int maxClicks;

    public Tester() {
    }

    public Tester(int counterClicks, int maxClicks) {
        this.counterClicks = counterClicks;
        this.maxClicks = maxClicks;
    }

    public int getCounterClicks() {
        return counterClicks;
    }

    public int getMaxClicks() {
        return maxClicks;
    }
}
