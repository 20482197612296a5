/*
 * Wraps an HTTP entity so that its content is read through a gzip decompressor.
 */
package com.weltatro.android;

import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

class GzipHttpEntity extends HttpEntityWrapper {

	public GzipHttpEntity(final HttpEntity entity) {
		super(entity);
	}

	@Override
	public InputStream getContent() {

		try {
			return new GZIPInputStream(wrappedEntity.getContent());
		} catch (Throwable e) {
			// The generic cast exists only for the compiler. At run time the original exception,
			// including a checked IOException, propagates unchanged.
			throw rethrowSilently(RuntimeException.class, e);
		}

	}

	@Override
	public long getContentLength() {
		// -1 marks the length as unknown, because the decompressed size differs from the wrapped
		// entity's.
		return -1;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowSilently(
			Class<T> type, Throwable ex) throws T {
		throw (T) ex;
	}
}
