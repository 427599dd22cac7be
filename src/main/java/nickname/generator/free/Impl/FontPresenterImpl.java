/*
 * Presenter that forwards the font screen's requests to a FontIteratorImpl and passes its results,
 * the variant lists and the saved-nick count, back to the FontView. It holds no state of its own
 * beyond the two collaborators, so each view call maps to one iterator call.
 */
package nickname.generator.free.Impl;

import android.content.Context;

import java.util.List;

import nickname.generator.free.Interface.FontIterator;
import nickname.generator.free.Interface.FontPresenter;
import nickname.generator.free.Interface.FontView;

public class FontPresenterImpl implements FontPresenter {
    private FontView view;
    private FontIterator iterator;
    public FontPresenterImpl(FontView fontView, Context context) {
        view = fontView;
        // Passes the application context, so the iterator and its asynchronous ad task hold no
        // reference to the activity; creating the iterator also starts the native-ad load.
        iterator = new FontIteratorImpl(this, context.getApplicationContext());
    }

    @Override
    public void getFont(String text) {
        iterator.getFonts(text);
    }
    @Override
    public void setFonts(List<Object> fonts){
        // Receives both the variant lists and the saved-nick lists; the view cannot tell them
        // apart.
        view.setFont(fonts);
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

    @Override
    public void actContador(int contador) {
        view.actContador(contador);
    }

    @Override
    public void getsizeArrayNickname() {
        iterator.getSizeArrayNickName();
    }


    @Override
    public void getListsaveNickname() {
        iterator.getListsaveNickname();
    }
}
