package im.zico.fancy.common.ui;

import im.ycz.zrouter.FragmentContainerActivity;

/**
 * The app's fragment container, which the router and the app's Nav open for fragment screens.
 */
public class FancyFragmentContainerActivity extends FragmentContainerActivity {
}
