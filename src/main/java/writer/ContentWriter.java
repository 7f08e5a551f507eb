/*
 * Contract for writing a message string to a ContentSink.
 */
package writer;

import content.ContentSink;

public interface ContentWriter {

	void writeContent(String msg, ContentSink contentSink);
}
