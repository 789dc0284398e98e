package com.garrotor.helper.util

import androidx.annotation.IntDef

object ValidationUtil {

    const val CHAT_QUESTION_REPLY_NO = 0
    const val CHAT_QUESTION_REPLY_YES = 1

    /** The reply to a chat question: no (0) or yes (1). */
    @IntDef(CHAT_QUESTION_REPLY_NO, CHAT_QUESTION_REPLY_YES)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ChatQuestionsReply
}
