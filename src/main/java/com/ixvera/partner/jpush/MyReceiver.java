/*
 * An empty class with no supertype, fields or methods.
 */
package com.ixvera.partner.jpush;

public class MyReceiver {
}
