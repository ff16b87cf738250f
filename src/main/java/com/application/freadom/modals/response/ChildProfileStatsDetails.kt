package com.application.freadom.modals.response
