// A stand-in for the unserved kbeanie multipicker library, written for this project: a picked audio file.
package com.kbeanie.multipicker.api.entity;

public class ChosenAudio extends ChosenFile {
}
