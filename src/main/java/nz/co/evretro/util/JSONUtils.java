/*
 * Loads a bundled raw resource and maps its JSON onto a Java class with Gson.
 */
package nz.co.evretro.util;

import android.content.res.Resources;

import androidx.annotation.RawRes;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads JSON files shipped in res/raw.
 */
public class JSONUtils {

    private JSONUtils() {
    }

    /**
     * Parses the raw resource (UTF-8 JSON) into an instance of type with Gson.
     */
    public static <T> T getJsonFileAsClass(Resources resources, @RawRes int rawRes, Class<T> type) {
        // try-with-resources closes the reader, and with it the resource stream, on both success
        // and failure.
        try (Reader reader = new InputStreamReader(resources.openRawResource(rawRes), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        } catch (IOException e) {
            // An IOException, including one raised on close, becomes an unchecked exception naming
            // the resource id.
            throw new IllegalStateException("Cannot read raw resource " + rawRes, e);
        }
    }
}
