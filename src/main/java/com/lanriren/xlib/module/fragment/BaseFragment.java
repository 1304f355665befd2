package com.lanriren.xlib.module.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the module home page's fragments; each builds its own view in onCreateView.
 */
public class BaseFragment extends Fragment {
}
