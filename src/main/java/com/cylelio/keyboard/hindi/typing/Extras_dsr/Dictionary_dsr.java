/*
 * Provides one shared word-completion index built from a UTF-8 word list with one entry per line.
 * The first getInstance call starts an AsyncTask that reads the stream into a new trie in the
 * background. Until onPostExecute swaps that trie in, complete queries the empty trie made in the
 * constructor. If reading fails, the loader logs the error and installs an empty trie.
 */
package com.cylelio.keyboard.hindi.typing.Extras_dsr;

import android.os.AsyncTask;

import com.cylelio.keyboard.hindi.typing.Utills_dsr.LogUtil_dsr;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;

public class Dictionary_dsr {
    private static Dictionary_dsr instance;
    private AutoCompleteTrie_dsr mDictionary;

    protected Dictionary_dsr(InputStream stream) {
        mDictionary = new AutoCompleteTrie_dsr();

        new FromFileLoader().execute(stream);
    }

    /**
     * Only the first call uses its stream; later calls return the existing instance and ignore
     * their argument.
     */
    public static Dictionary_dsr getInstance(InputStream stream){
        if(instance == null)
            instance = new Dictionary_dsr(stream);
        return instance;
    }

    public Collection<String> complete(String word) {
        return mDictionary.autoComplete(word);
    }


    private class FromFileLoader extends AsyncTask<InputStream, Void, AutoCompleteTrie_dsr> {
        @Override
        protected AutoCompleteTrie_dsr doInBackground(InputStream... streams) {
            // try-with-resources closes both the reader and the caller's stream, whether loading
            // succeeds or throws.
            try (InputStream inputStream = streams[0];
                 BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"))) {

                AutoCompleteTrie_dsr dictionary = new AutoCompleteTrie_dsr();
                String line;
                while ((line = in.readLine()) != null) {
                    // Each line is trimmed of surrounding whitespace before insertion.
                    dictionary.insert(line.trim());
                }
                return dictionary;
            } catch (Exception e) {
                LogUtil_dsr.LogError(getClass().getName(), "Cannot load auto-complete trie for English", e);
                return new AutoCompleteTrie_dsr();
            }
        }

        @Override
        protected void onPostExecute(AutoCompleteTrie_dsr defaultDictionary) {
            // Runs on the main thread, so the finished trie replaces the placeholder there.
            mDictionary = defaultDictionary;
        }
    }
}
