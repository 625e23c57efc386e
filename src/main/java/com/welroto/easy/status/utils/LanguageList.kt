/*
 * Builds a fixed list of Language entries. Each pairs a label, the English name followed by the
 * native name in parentheses, with a two-letter language code.
 */
package com.welroto.easy.status.utils

fun getLanguageList(): List<Language> {
    // English comes first and the rest follow alphabetically by English name; each call creates a
    // new list.
    return listOf(
        Language("English (English)", "en"),
        Language("Afrikaans (Afrikaans)", "af"),
        Language("Arabic (العربية)", "ar"),
        Language("Chinese (中文)", "zh"),
        Language("Czech (Čeština)", "cs"),
        Language("Danish (Dansk)", "da"),
        Language("Dutch (Nederlands)", "nl"),
        Language("French (Français)", "fr"),
        Language("German (Deutsch)", "de"),
        Language("Greek (Ελληνικά)", "el"),
        Language("Hindi (हिन्दी)", "hi"),
        Language("Indonesian (Bahasa Indonesia)", "id"),
        Language("Italian (Italiano)", "it"),
        Language("Japanese (日本語)", "ja"),
        Language("Korean (한국어)", "ko"),
        Language("Malay (Bahasa Melayu)", "ms"),
        Language("Norwegian (Norsk)", "no"),
        Language("Persian (فارسی)", "fa"),
        Language("Portuguese (Português)", "pt"),
        Language("Russian (Русский)", "ru"),
        Language("Spanish (Español)", "es"),
        Language("Thai (ไทย)", "th"),
        Language("Turkish (Türkçe)", "tr"),
        Language("Urdu (اردو)", "ur"),
        Language("Vietnamese (Tiếng Việt)", "vi")
    )
}
