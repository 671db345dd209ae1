/*
 * Inflates the email layout, looks up the three fields and the button, and only then registers
 * itself as the button's click listener, because sendEmail stays null until initializeVars has
 * run. Each tap reads the fields as they are at that moment and starts an ACTION_SEND intent of
 * type message/rfc822.
 */
package com.JalvoRo.EnglishKidsTV;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * The Feedback screen. Send hands the name, subject and message to the mail app, which asks for
 * the recipient.
 */
public class Email extends Activity implements View.OnClickListener {

	EditText personsName;
	EditText subject;
	EditText message;

	Button sendEmail;

	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		setContentView(R.layout.email);

		initializeVars();

		sendEmail.setOnClickListener(this);
	}

	private void initializeVars() {
		personsName = (EditText) findViewById(R.id.etName);
		subject = (EditText) findViewById(R.id.etSubject);
		message = (EditText) findViewById(R.id.etMessage);
		sendEmail = (Button) findViewById(R.id.bSendEmail);
	}

	@Override
	public void onClick(View v) {
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setType("message/rfc822");
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject.getText().toString());
		// The body is the message, a blank line, then the name: "Hi" and "Ann" give "Hi\n\nAnn".
		emailIntent.putExtra(Intent.EXTRA_TEXT, message.getText() + "\n\n" + personsName.getText());
		startActivity(emailIntent);
	}
}
