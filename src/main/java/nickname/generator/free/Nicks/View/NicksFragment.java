/*
 * Connects the name box and three decoration spinners to a FontPresenterImpl and shows its results
 * in an AdapterNickName list. Requests go out through presenter.getFont and come back through
 * setFont, which replaces the adapter's data. Typed text is sent as it is, with an empty box
 * swapped for the default. A decoration change stores its characters and then re-requests with
 * null. onViewCreated creates the presenter and the adapter, and only then attaches the listeners.
 */
package nickname.generator.free.Nicks.View;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;
import java.util.Random;

import nickname.generator.free.Adapter.AdapterNickName;
import nickname.generator.free.DiamondsModule.GetDiamonds;
import nickname.generator.free.Interface.ModalCopy;
import nickname.generator.free.Interface.onClickListenerName;
import nickname.generator.free.Nicks.View.Impl.FontPresenterImpl;
import nickname.generator.free.Nicks.View.Interface.FontPresenter;
import nickname.generator.free.Nicks.View.Interface.FontView;
import nickname.generator.free.R;
import nickname.generator.free.Utilis.NameRamdon;

/**
 * Page 0 of the home screen: the typed name in every style between the chosen decorations. A tap
 * copies a name, saves it and shows DialogCopy.
 */
public class NicksFragment extends Fragment implements TextWatcher, FontView, ModalCopy, onClickListenerName {
    EditText editText;
    Spinner spinner1;
    Spinner spinner2;
    Spinner spinner3;
    Button r;
    FrameLayout frameLayout;
    View anouncemment_one;
    RecyclerView content_nickName;
    private AdapterNickName adapter;
    private FontPresenter presenter;
    private final NameRamdon nameRamdon = new NameRamdon();

    /**
     * One listener serves all three spinners and tells them apart by identity; any sender other
     * than spinner1 or spinner2 counts as spinner3.
     */
    private final AdapterView.OnItemSelectedListener decorationListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // The selected entry's toString is the decoration text passed on to the presenter.
            String chars = adapterView.getItemAtPosition(i).toString();
            if (adapterView == spinner1) {
                presenter.setCharacterOne(chars);
            } else if (adapterView == spinner2) {
                presenter.setCharacterTwoFour(chars);
            } else {
                presenter.setCharacterFive(chars);
            }
            // null makes the iterator reuse the last text with the new decoration.
            presenter.getFont(null);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nicks, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first, since every line below uses the view fields.
        ButterKnife.bind(this, view);
        adapter = new AdapterNickName();
        adapter.setOnclickListenerName(this);
        content_nickName.setLayoutManager(new LinearLayoutManager(getContext()));
        content_nickName.setAdapter(adapter);
        // The adapter is made before the presenter, whose setFont callback writes into it, and the
        // presenter is made before the listeners below, which call it.
        presenter = new FontPresenterImpl(this);
        editText.addTextChangedListener(this);
        spinner1.setOnItemSelectedListener(decorationListener);
        spinner2.setOnItemSelectedListener(decorationListener);
        spinner3.setOnItemSelectedListener(decorationListener);
        // An initial request fills the list before anything is typed, using the same default text
        // that an emptied box falls back to.
        presenter.getFont("NickName");
    }

    void setRandom() {
        // nextInt(size) yields 0 to size-1, so with 30 names an index from 0 to 29; setting the
        // text fires afterTextChanged, which refreshes the list.
        editText.setText(nameRamdon.getName(new Random().nextInt(nameRamdon.size())));
    }

    void openAnnouncement() {
        startActivity(new Intent(getActivity(), GetDiamonds.class));
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty input falls back to the default text, so the list never renders an empty name.
        presenter.getFont(editable.toString().isEmpty() ? "NickName" : editable.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void setFont(List<Object> names) {
        adapter.setData(names);
    }

    @Override
    public void onClickListeinerCopy(View view, int position) {
        // Only name rows carry click listeners, so this position holds a String.
        String nick = adapter.getItem(position);
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(nick);
        presenter.saveNickName(nick);
        DialogCopy dialogCopy = new DialogCopy();
        Bundle bundle = new Bundle();
        bundle.putString("text", nick);
        dialogCopy.setArguments(bundle);
        // The child fragment manager ties the dialog to this fragment rather than to its activity.
        dialogCopy.show(getChildFragmentManager(), "dialog");
    }

    @Override
    public void closeModal() {
    }
}
