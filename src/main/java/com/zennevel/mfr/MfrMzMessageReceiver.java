/*
 * Receiver subclass that adds no behaviour to its library parent.
 */
package com.zennevel.mfr;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MfrMzMessageReceiver extends MeizuPushReceiver {

}
