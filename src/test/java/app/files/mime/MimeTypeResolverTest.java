package app.files.mime;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MimeTypeResolverTest {
    private final MimeTypeResolver resolver = MimeTypeResolver.INSTANCE;

    @Test
    public void pdfAndPngExtensionsGiveTheirTypes() {
        // A name with more than one dot is still recognised by its final extension.
        assertEquals("application/pdf", resolver.getMimeTypeForFileName("statement.2024.pdf"));
        assertEquals("image/*", resolver.getMimeTypeForFileName("receipt.png"));
    }

    @Test
    public void otherOrMissingNamesGiveTheWildcard() {
        assertEquals("*/*", resolver.getMimeTypeForFileName("notes.txt"));
        assertEquals("*/*", resolver.getMimeTypeForFileName("  "));
        assertEquals("*/*", resolver.getMimeTypeForFileName(null));
    }
}
