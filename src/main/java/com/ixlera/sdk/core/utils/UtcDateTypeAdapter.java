/*
 * Gson adapter converting Date to and from UTC text. Each conversion builds a fresh
 * SimpleDateFormat, so no formatter instance is shared between threads. Reading tries the
 * millisecond pattern first, then the pattern without.
 */
package com.ixlera.sdk.core.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads and writes dates as ISO-8601 text in UTC, with milliseconds ("2024-05-01T10:15:30.000Z").
 * Text without milliseconds is read too.
 */
public class UtcDateTypeAdapter extends TypeAdapter<Date> {

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // Without the UTC zone, the literal 'Z' would be written next to device-local time.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    @Override
    public void write(JsonWriter out, Date date) throws IOException {
        if (date == null) {
            out.nullValue();
        } else {
            out.value(format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(date));
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        // A JSON null must be consumed with nextNull so the reader moves past it. It maps to a
        // null Date.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String text = in.nextString();
        try {
            return format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(text);
        } catch (ParseException e) {
            try {
                return format("yyyy-MM-dd'T'HH:mm:ss'Z'").parse(text);
            } catch (ParseException fallbackError) {
                // Text matching neither pattern becomes an IOException carrying the second parse
                // error, which makes the Gson read fail.
                throw new IOException("Not a UTC date: " + text, fallbackError);
            }
        }
    }
}
