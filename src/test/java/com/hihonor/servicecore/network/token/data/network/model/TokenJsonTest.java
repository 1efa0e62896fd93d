package com.hihonor.servicecore.network.token.data.network.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import org.junit.Test;

/** The token beans go through their own generated adapters, which Moshi finds by @JsonClass. */
public class TokenJsonTest {
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void requestWithMissingKeysKeepsDefaultsAndRoundTrips() throws IOException {
        JsonAdapter<TokenRequest> adapter = moshi.adapter(TokenRequest.class);
        TokenRequest request = adapter.fromJson("{\"authCode\":\"code-1\",\"useRtAuth\":1,\"unknown\":[1,2]}");
        assertEquals("code-1", request.getAuthCode());
        assertEquals(Integer.valueOf(1), request.getUseRtAuth());
        assertNull(request.getPubKey());
        assertEquals(request, adapter.fromJson(adapter.toJson(request)));
    }
}
