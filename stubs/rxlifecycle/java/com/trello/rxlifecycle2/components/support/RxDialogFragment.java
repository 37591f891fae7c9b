// Stand-in for rxlifecycle2-components' RxDialogFragment: an AndroidX DialogFragment (no lifecycle streams are used).
package com.trello.rxlifecycle2.components.support;

import androidx.fragment.app.DialogFragment;

public class RxDialogFragment extends DialogFragment {
}
