/*
 * Connects a FontView to a FontIteratorImpl it creates itself. Requests and decoration changes are
 * forwarded to the iterator. getFont runs iterator.getFonts, which calls setFonts here
 * synchronously, and that passes the list on to view.setFont.
 */
package nickname.generator.free.Nicks.View.Impl;

import java.util.List;

import nickname.generator.free.Nicks.View.Interface.FontIterator;
import nickname.generator.free.Nicks.View.Interface.FontPresenter;
import nickname.generator.free.Nicks.View.Interface.FontView;

public class FontPresenterImpl implements FontPresenter {

    private FontView view;
    private FontIterator iterator;

    public FontPresenterImpl(FontView view) {
        this.view = view;
        // Passing this lets the iterator call setFonts back. Creating it also calls
        // FirebaseAuth.getInstance in its constructor.
        iterator = new FontIteratorImpl(this);
    }

    @Override
    public void getFont(String charq) {
        iterator.getFonts(charq);
    }

    @Override
    public void setFonts(List<Object> names) {
        // The view receives the same list object the iterator built.
        view.setFont(names);
    }

    @Override
    public void setCharacterOne(String chars) {
        iterator.setCharacterOne(chars);
    }

    @Override
    public void setCharacterTwoFour(String chars) {
        iterator.setCharacterTwoFour(chars);
    }

    @Override
    public void setCharacterFive(String chars) {
        iterator.setCharacterFive(chars);
    }

    @Override
    public void saveNickName(String nick) {
        iterator.saveNickNameI(nick);
    }
}
