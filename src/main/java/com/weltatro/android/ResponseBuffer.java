/*
 * Abstract holder of a byte array and a length count; nothing here sets either field.
 */
package com.weltatro.android;

abstract class ResponseBuffer {
	public byte[] data;
	public int length;
}
