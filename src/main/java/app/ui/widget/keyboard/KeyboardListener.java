/*
 * Defines callbacks for key insertion and deletion, and a getter for a list of candidate strings.
 */
package app.ui.widget.keyboard;

import java.util.ArrayList;

public interface KeyboardListener {
    // 输入按键事件
    public void onInsert(String key);
    // 删除按键事件
    public void onDelete(String key);
    // 获取候选词数据源
    public ArrayList<String> getCandidates();
}
