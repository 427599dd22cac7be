package nickname.generator.free.Nicks.View.Interface;

import java.util.List;

/**
 * The nicks page, which shows the styled names.
 */
public interface FontView {
    void setFont(List<Object> names);
}
