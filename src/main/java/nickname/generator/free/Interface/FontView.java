/*
 * Display callbacks: show a variant or saved list, and show the saved count.
 */
package nickname.generator.free.Interface;

import java.util.List;

public interface FontView {
    void setFont(List<Object> fonts);
    void actContador(int c);
}
