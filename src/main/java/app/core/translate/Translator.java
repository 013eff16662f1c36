package app.core.translate;

import androidx.lifecycle.LifecycleOwner;

import app.core.callback.TranslateCallback;

import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

/**
 * Translates a text from one language to another and reports through the callback.
 */
public interface Translator {
    void translate(LifecycleOwner lifecycleOwner, String text, LanCode fromLan, LanCode toLan,
                   TranslateCallback<TranslateRet> translateCallback);
}
