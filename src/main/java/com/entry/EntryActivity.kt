package com.entry

import androidx.appcompat.app.AppCompatActivity

/** The page the news widget's list rows (and its header, with no title) open. */
class EntryActivity : AppCompatActivity()
