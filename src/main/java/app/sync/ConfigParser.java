package app.sync;

import parsing.ParseContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A parser that converts a JSON object into a {@link StreamConfig}.
 */
public interface ConfigParser {

    /**
     * Parses a stream configuration from a JSON object.
     *
     * @param parseContext The {@link ParseContext} used while parsing.
     * @param formatJsonObject The JSON object to parse.
     * @return The parsed {@link StreamConfig}.
     */
    StreamConfig parseConfig(ParseContext parseContext, JSONObject formatJsonObject)
            throws JSONException;
}
