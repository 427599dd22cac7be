/*
 * A fixed array of 30 names read by index; size gives the bound for a random pick.
 */
package nickname.generator.free.Utilis;

/**
 * The names that the Random button picks from.
 */
public class NameRamdon {
    private final String[] names = {
            "Shadow", "Phoenix", "Viper", "Ghost", "Blaze", "Raven", "Titan", "Storm", "Falcon",
            "Hunter", "Ninja", "Wolf", "Dragon", "Reaper", "Sniper", "Legend", "Cobra", "Joker",
            "Venom", "Killer", "Rebel", "Demon", "Angel", "Tiger", "Spartan", "Zeus", "Fenix",
            "Lobo", "Sombra", "Fantasma"};

    public String getName(int position) {
        // An index outside 0 to 29 throws ArrayIndexOutOfBoundsException.
        return names[position];
    }

    public int size() {
        return names.length;
    }
}
