/*
 * Callback through which an implementer receives a Token.
 */
package com.zenbezo.cal4u.utils;

import com.zenbezo.cal4u.localdb.Token;

public interface GetTokenContract {

    void getToken(Token token);
}
