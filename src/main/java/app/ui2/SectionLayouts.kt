package app.ui2

import androidx.compose.runtime.Composer

/** A section's card: it records its spacing and corner radius, then draws its content. */
object CheckoutSpacing {
    fun drawSectionCard(spacing: Float, cornerRadius: Int, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
        composer.record("SectionCard", spacing, cornerRadius)
        content(composer, 0)
    }
}

/** A section with its title above the content (header) or below it (footer). */
object SectionLayouts {
    fun sectionHeader(title: Function2<Any?, Any?, Any?>?, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
        composer.record("SectionHeader", changed)
        title?.invoke(composer, 0)
        content(composer, 0)
    }

    fun sectionFooter(title: Function2<Any?, Any?, Any?>?, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
        composer.record("SectionFooter", changed)
        content(composer, 0)
        title?.invoke(composer, 0)
    }
}
