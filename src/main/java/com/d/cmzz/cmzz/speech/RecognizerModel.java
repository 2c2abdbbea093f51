/*
 * Wraps the system SpeechRecognizer. setupSpeechRecognizer creates it and registers a listener,
 * setParam stores the silence length, and startRecognizer starts listening for free-form zh-CN
 * speech using that length. Only errors and final results reach MainView. Calls must come in this
 * order, because startRecognizer uses both the recognizer and mVadEos.
 */
package com.d.cmzz.cmzz.speech;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

/**
 * 语音听写：系统 SpeechRecognizer，识别结果交给 MainView。
 */
public class RecognizerModel {

    private MainView mView;
    private SpeechRecognizer mRecognizer;
    // 静音多久(毫秒)后结束识别
    private String mVadEos;

    public RecognizerModel(MainView view) {
        mView = view;
    }

    public void setupSpeechRecognizer(Context context) {
        // SpeechRecognizer must be created and used on the main thread. Calling this method again
        // replaces the earlier recognizer in mRecognizer.
        mRecognizer = SpeechRecognizer.createSpeechRecognizer(context);
        mRecognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle params) {
            }

            @Override
            public void onBeginningOfSpeech() {
            }

            @Override
            public void onRmsChanged(float rmsdB) {
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onError(int error) {
                // The tip shows the raw SpeechRecognizer error code appended to the message.
                mView.showTip("识别失败，错误码：" + error);
            }

            @Override
            public void onResults(Bundle results) {
                ArrayList<String> list = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                // Only the first, most likely hypothesis is passed on; an empty or missing list
                // shows nothing.
                if (list != null && list.size() > 0) {
                    mView.setRecognizerResultText(list.get(0));
                }
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }
        });
    }

    public void setType(String type) {
    }

    public void setParam(String vadEos, String punctuation, String audioPath) {
        mVadEos = vadEos;
    }

    /**
     * @param audio 未使用，调用方传 null
     */
    public void startRecognizer(String audio) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        // parseLong throws NumberFormatException when setParam was never called or vadEos is not
        // digits. So setParam must run first with a millisecond count, such as 1000.
        intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, Long.parseLong(mVadEos));
        mRecognizer.startListening(intent);
    }
}
