/*
 * Exposes BaseRequestApi under this package without adding any members.
 */
package com.ixvera.partner.base;

import com.ixvera.partner.BaseRequestApi;

public class RequestApi extends BaseRequestApi {
}
