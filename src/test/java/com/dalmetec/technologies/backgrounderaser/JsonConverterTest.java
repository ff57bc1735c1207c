/*
 * Checks that JsonConverter, used as both encoder and decoder, returns the same JSONObject
 * instance in both directions and throws ClassCastException for a non-JSONObject argument such as
 * a String.
 */
package com.dalmetec.technologies.backgrounderaser;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.json.JSONObject;
import org.junit.Test;

import unnamed.JsonConverter;
import unnamed.JsonDecoder;
import unnamed.JsonEncoder;

public class JsonConverterTest {

    @Test
    public void convertsBothWaysUnchangedAndRefusesOtherObjects() throws Exception {
        JSONObject json = new JSONObject().put("needForTut", false);
        JsonEncoder encoder = new JsonConverter();
        JsonDecoder decoder = new JsonConverter();
        assertSame(json, decoder.fromJsonObject(encoder.toJsonObject(json)));
        assertThrows(ClassCastException.class, () -> encoder.toJsonObject("needForTut"));
    }
}
