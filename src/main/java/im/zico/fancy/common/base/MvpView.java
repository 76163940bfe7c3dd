/*
 * Contract for every presenter's view: it has a lifecycle and can show a coded message.
 */
package im.zico.fancy.common.base;

import android.arch.lifecycle.LifecycleOwner;

public interface MvpView extends LifecycleOwner {

    void showMsg(int code, String msg);
}
