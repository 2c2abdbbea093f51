/*
 * Callbacks through which speech code shows a tip, sets recognized text and toggles enabling.
 */
package com.d.cmzz.cmzz.speech;

public interface MainView {
	void showTip(final String str);

	void setRecognizerResultText(String arg);

	void setEnable(boolean b);
}
