/*
 * Declares VideoPlayHelper as an empty class with no members.
 */
package com.privalor.bubode.views.video

class VideoPlayHelper
