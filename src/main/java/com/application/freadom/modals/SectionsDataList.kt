package com.application.freadom.modals
