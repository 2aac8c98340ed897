/*
 * Copies the content behind a Uri into a local file. It opens a read descriptor through the
 * content resolver and streams the bytes out in 1 KB chunks.
 */
package com.privalor.bubode.helper

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class FIleSave {

    fun saveAnswerFileFromUri(uri: Uri, destFile: File?, context: Context) {
        try {
            val pfd: ParcelFileDescriptor? = context.contentResolver.openFileDescriptor(uri, "r")!!
            if (pfd != null) {
                // Each resource has its own finally, so output, input and descriptor close in that
                // order even if a read or write throws.
                try {
                    val fd: FileDescriptor = pfd.fileDescriptor
                    val inputStream: InputStream = FileInputStream(fd)
                    try {
                        val outputStream: OutputStream = FileOutputStream(destFile)
                        try {
                            val bytes = ByteArray(1024) // buffer size
                            var length: Int
                            // read returns -1 at end of stream, which ends the loop; only the
                            // bytes read are written, so a final short chunk is not padded.
                            while (inputStream.read(bytes).also { length = it } > 0) {
                                outputStream.write(bytes, 0, length)
                            }

                            // Release the streams and the descriptor.
                            outputStream.flush()
                        } finally {
                            outputStream.close()
                        }
                    } finally {
                        inputStream.close()
                    }
                } finally {
                    pfd.close()
                }
            }
        } catch (e: IOException) {
        }

    }
}
