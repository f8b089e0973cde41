/*
 * Builds a lenient Gson whose int, Integer, double and Double fields go through one tolerant
 * number adapter. The reader takes the raw token as trimmed text and turns JSON null into "". It
 * maps "" to 0 and parses everything else as a double. For integer fields it then cuts the value
 * to an int.
 */
package com.callalia.yuandiyoupin.http.gsonutils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 宽松的 Gson：数字字段收到 "" 或 null 时当作 0
 */
public class MGson {

    public static Gson newGson() {
        return new GsonBuilder()
                .setLenient()
                .registerTypeAdapter(int.class, INT)
                .registerTypeAdapter(Integer.class, INT)
                .registerTypeAdapter(double.class, DOUBLE)
                .registerTypeAdapter(Double.class, DOUBLE)
                .create();
    }

    /**
     * Static fields are set when the class loads, before any newGson call can use them.
     */
    private static final TypeAdapter<Number> INT = number(true);

    private static final TypeAdapter<Number> DOUBLE = number(false);

    /** Reads a number field, "" or null as 0; with whole, the value is cut to an int. */
    private static TypeAdapter<Number> number(final boolean whole) {
        return new TypeAdapter<Number>() {
            @Override
            public void write(JsonWriter out, Number value) throws IOException {
                out.value(value);
            }

            @Override
            public Number read(JsonReader in) throws IOException {
                // nextString accepts both quoted strings and bare numbers, so "12" and 12 read the
                // same way.
                String s = text(in);
                try {
                    double value = s.isEmpty() ? 0d : Double.parseDouble(s);
                    if (whole) {
                        // The cast drops the fraction, so "3.7" gives 3 and "-3.7" gives -3. Java
                        // saturates out-of-range values, so "3e10" gives 2147483647.
                        return (int) value;
                    }
                    return value;
                } catch (NumberFormatException e) {
                    // Non-numeric text such as "abc" comes out as a Gson syntax error rather than
                    // a raw parse exception.
                    throw new JsonSyntaxException(e);
                }
            }
        };
    }

    private static String text(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return "";
        }
        // Trimming lets " 5 " parse, and whitespace-only text becomes "", which reads as 0.
        return in.nextString().trim();
    }
}
