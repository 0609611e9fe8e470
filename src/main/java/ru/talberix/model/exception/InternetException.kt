/*
 * IOException carrying a server error text, which ErrorProvider returns unchanged.
 */
package ru.talberix.model.exception

import java.io.IOException

class InternetException(message: String?) : IOException(message)
