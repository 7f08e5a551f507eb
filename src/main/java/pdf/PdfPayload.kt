package pdf

/** A PDF file to show in the viewer, with the title and subtitle of its screen. */
data class PdfPayload(
    val filePath: String,
    val title: String,
    val subtitle: String
)
