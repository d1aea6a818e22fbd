/*
 * Wires the login screen's two text fields to the view model's LiveData in both directions, and
 * shows the progress view while loading is true. setViewModel needs owner to be set through
 * setLifecycleOwner first, because every observer is registered against it.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.LoginViewModel;

import com.norvevio.amisstore.R;

/**
 * Binds activity_login to its view model: both text fields both ways, the progress view to the
 * loading state.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    public final EditText username;
    public final EditText password;
    public final View progress;

    public ActivityLoginBinding(View root) {
        this.username = root.findViewById(R.id.username);
        this.password = root.findViewById(R.id.password);
        this.progress = root.findViewById(R.id.progress);
    }

    public void setViewModel(LoginViewModel viewModel) {
        bind(this.username, viewModel.getUsername());
        bind(this.password, viewModel.getPassword());
        // Only Boolean.TRUE shows the view. Both false and a loading value that was never set
        // (null) hide it.
        viewModel.getLoadingState().observe(this.owner, loading -> this.progress.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
    }

    private void bind(EditText field, MutableLiveData<String> input) {
        input.observe(this.owner, value -> {
            // This comparison breaks the loop: setText fires afterTextChanged, which writes the
            // same value back into the LiveData, which would call this observer again and reset
            // the cursor.
            if (!field.getText().toString().equals(value)) {
                field.setText(value);
            }
        });
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Every edit pushes the field's whole current text, so the LiveData always holds
                // the latest content rather than a partial change.
                input.setValue(text.toString());
            }
        });
    }
}
