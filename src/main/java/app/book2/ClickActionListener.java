package app.book2;

import android.view.View;

import kotlin.reflect.KProperty;

import config.ReaderPropertyDelegates;

import app.ui3.ReaderConstants;

import org.reader.app.model.ReadBookState;

public final class ClickActionListener implements View.OnClickListener {
	public final int actionId;

	public ClickActionListener(int actionId) {
		this.actionId = actionId;
	}

	@Override
	public final void onClick(View view) {
		int button;
		// Cases 0 and default only read a static field, which may initialise its class, and move
		// nothing.
		switch (actionId) {
			case 0:
				button = ContentPanel.INIT_STATE;
				break;
			case 1:
				button = ContentPanel.INIT_STATE;
				// Cases 1 and 3 both move forward and 2 and 4 move back; they differ only in which
				// static field is read.
				ReadBookState.INSTANCE.moveToNext(true, false);
				break;
			case 2:
				button = ContentPanel.INIT_STATE;
				ReadBookState.INSTANCE.moveToPrev(true);
				break;
			case 3:
				KProperty[] propertyD = ReaderPropertyDelegates.delegatedProperties;
				ReadBookState.INSTANCE.moveToNext(true, false);
				break;
			case 4:
				KProperty[] propertyE = ReaderPropertyDelegates.delegatedProperties;
				ReadBookState.INSTANCE.moveToPrev(true);
				break;
			default:
				KProperty[] propertyF = ReaderConstants.delegatedProperties;
		}

	}
}
