package unnamed

import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification

/** What the classifier said about range of text: its classification and one icon (or null) per action. */
data class ClassificationResult(
    val text: CharSequence,
    val range: TextRange,
    val classification: TextClassification,
    val icons: List<Drawable?>,
)

/** Something that classifies selected text for the text toolbar's actions (TextActionClassifier). */
interface TextClassificationSource

/** The text toolbar's settings, handed to its classifier; nothing is read from them yet. */
interface SettingsProvider
