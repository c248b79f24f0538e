/*
 * Turns an Int into a string of Arabic-Indic digits. It maps each character of the decimal text to
 * one digit and collects the digits in a list. It then strips the list's printed form down to the
 * bare digits.
 */
package iq.almanasa.android.utils

fun englishNumberToArabicNumber(number: Int): String {
    val stringBuilder = ArrayList<String>()
    val value = number.toString()
    // Any character that is not 1 to 9 falls to the else branch and becomes ٠. That covers '0' and
    // also a leading '-', so -5 yields "٠٥".
    value.forEach { char ->
        when (char) {
            '1' -> {
                stringBuilder.add("١")
            }
            '2' -> {
                stringBuilder.add("٢")
            }
            '3' -> {
                stringBuilder.add("٣")
            }
            '4' -> {
                stringBuilder.add("٤")
            }
            '5' -> {
                stringBuilder.add("٥")
            }
            '6' -> {
                stringBuilder.add("٦")
            }
            '7' -> {
                stringBuilder.add("٧")
            }
            '8' -> {
                stringBuilder.add("٨")
            }
            '9' -> {
                stringBuilder.add("٩")
            }
            else -> {
                stringBuilder.add("٠")
            }
        }
    }
    // ArrayList.toString prints "[a, b]", so 12 gives "[١, ٢]", and removing the brackets, commas
    // and spaces leaves "١٢".
    return stringBuilder.toString().replace("[", "").replace("]", "").replace(",", "")
        .replace(" ", "")
}
