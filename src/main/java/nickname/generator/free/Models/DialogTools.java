/*
 * Declares an empty class with no fields or methods of its own.
 */
package nickname.generator.free.Models;

public class DialogTools {
}
