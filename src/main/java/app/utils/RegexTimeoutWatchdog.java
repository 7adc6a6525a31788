/*
 * Runs as a delayed check on a regex replacement task. If the task's job is still active, it
 * builds a message from the pattern and input, passes a RegexTimeoutException to the continuation
 * object, shows a long toast, and saves a crash log. It then posts a follow-up for the task on the
 * shared handler 3000 ms later. If the job has already finished, run does nothing.
 */
package app.utils;

import android.os.Handler;

import kotlin.Lazy;
import kotlin.text.Regex;

import com.reader.app.exception.RegexTimeoutException;
import com.reader.app.help.HelperConfig;
import app.async.help.coroutine.ScopedTask;
import app.util.context.ViewHelper;
import app.reader.core.AppHelper;

public final class RegexTimeoutWatchdog implements Runnable {
    public final kotlinx.coroutines.ooo0_2 continuation;

    public final CharSequence input;

    public final Regex regex;

    public final ScopedTask task;

    /**
     * Each argument is stored as given; nothing is checked or copied, so the input text is read
     * only when run fires.
     */
    public RegexTimeoutWatchdog(ScopedTask task, Regex regex, CharSequence input, kotlinx.coroutines.OOO continuation) {
        this.task = task;
        this.regex = regex;
        this.input = input;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        // 任务仍在运行：以超时异常结束等待，提示并记录，3秒后再投递后续处理
        if (task.job.isActive()) {
            // The whole input is appended, so a long input gives an equally long toast, exception
            // message and log entry.
            StringBuilder sb = new StringBuilder("替换超时,3秒后还未结束将重启应用\n替换规则");
            sb.append(regex);
            sb.append("\n替换内容:");
            CharSequence charSequence = input;
            sb.append(charSequence);
            String string = sb.toString();
            RegexTimeoutException regexTimeoutException = new RegexTimeoutException(string);
            continuation.ooo0O0oOooO(regexTimeoutException);
            com.bumptech.glide.ToastUtils.longToast(ViewHelper.getAppContext(), string);
            Lazy lazy = HelperConfig.configLazy;
            AppHelper.saveCrashLog(regexTimeoutException);
            ((Handler) HandlerHolder.handlerLazy.getValue()).postDelayed(new com.bumptech.glide.ccO0O0O_2(this.task, 11), 3000L);
        }
    }
}
